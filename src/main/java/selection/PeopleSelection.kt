package selection

/** Whose posts the feed shows. */
interface PeopleSelection
