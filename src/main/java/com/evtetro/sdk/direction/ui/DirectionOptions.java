package com.evtetro.sdk.direction.ui;

/** What the direction screen offers besides the routes: searching for places along the route. */
public class DirectionOptions {
    public boolean searchAlongRoute;

    public DirectionOptions(boolean searchAlongRoute) {
        this.searchAlongRoute = searchAlongRoute;
    }

    public boolean searchAlongRoute() {
        return searchAlongRoute;
    }
}
