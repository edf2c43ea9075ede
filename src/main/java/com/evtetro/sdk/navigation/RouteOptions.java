/*
 * Holds the route request settings: profile, origin, destination, language and the toll and ferry
 * avoidance flags. The nested builder's setters each store one value and return the builder, so
 * calls can be chained.
 */
package com.evtetro.sdk.navigation;

public class RouteOptions {

    public String profile;
    public String origin;
    public String destination;
    public String language;
    public boolean avoidTolls;
    public boolean avoidFerries;

    /**
     * All builder fields are public and start at null or false until a setter assigns them.
     */
    public static class RouteOptionsBuilder {

        public String profile;
        public String origin;
        public String destination;
        public String language;
        public boolean avoidTolls;
        public boolean avoidFerries;
        /**
         * Only the builder has an alternatives flag; RouteOptions has no matching field.
         */
        public boolean alternatives;

        public RouteOptionsBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public RouteOptionsBuilder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public RouteOptionsBuilder setProfile(String profile) {
            this.profile = profile;
            return this;
        }

        public RouteOptionsBuilder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public RouteOptionsBuilder setAlternatives(boolean alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public RouteOptionsBuilder setAvoidTolls(boolean avoidTolls) {
            this.avoidTolls = avoidTolls;
            return this;
        }

        public RouteOptionsBuilder setAvoidFerries(boolean avoidFerries) {
            this.avoidFerries = avoidFerries;
            return this;
        }

        public RouteOptionsBuilder setFlagIgnored(boolean b) {
            return this;
        }
    }
}
