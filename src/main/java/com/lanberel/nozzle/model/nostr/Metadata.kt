package com.lanberel.nozzle.model.nostr

/** The kind-0 profile metadata under the name the screens import. */
typealias Metadata = metadata.ProfileMetadata
