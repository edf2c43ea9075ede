package com.torvirel.adrenox.remote.fragments

/**
 * The screens that open the charge limit screen, by the name they pass along with it.
 */
enum class Screens(val screenName: String) {
    REMOTE_FRAGMENT_S237("RemoteFragmentS237")
}
