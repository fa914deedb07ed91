package app.provider

import app.profile.list.ProfileListType
import kotlinx.coroutines.flow.Flow
import model.Profile

/** Profile rows (pubkey and name) of the people [pubkey] follows or who follow it, by pubkey after [after]. */
interface SimpleProfileProvider {
    fun observeProfiles(type: ProfileListType, pubkey: String, after: String, limit: Int): Flow<List<Profile>>
}
