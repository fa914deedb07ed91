package com.lanberel.nozzle.model.nostr

/** A profile's kind-0 metadata under the name the edit screen imports. */
typealias Metadata = metadata.ProfileMetadata
