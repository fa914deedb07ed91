package profiles

/** Gives the active account's profile. */
interface PersonalProfileProvider
