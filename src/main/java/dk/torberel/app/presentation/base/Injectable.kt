package dk.torberel.app.presentation.base

/** Marks a screen that the screen graph injects. */
interface Injectable
