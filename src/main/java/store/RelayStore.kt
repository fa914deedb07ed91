package store

/** The composer's relay store: the factory hands it over; no member of it is called. */
interface RelayStore
