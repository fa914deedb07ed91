package draft

/** The composer's draft store: the factory hands it over; no member of it is called. */
interface DraftStore
