package app.profile

/** The shown profile's state under the name the profile screen uses. */
typealias ProfileState = model.ProfileState
