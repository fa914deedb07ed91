package app.subscription

/** Fetches the profiles that a screen shows but the database lacks (the contacts repository). */
interface ProfileSource
