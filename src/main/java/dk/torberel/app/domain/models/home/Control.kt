package dk.torberel.app.domain.models.home

/** The control a channel places on the home screen. */
class Control
