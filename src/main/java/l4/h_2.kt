package l4

/**
 * The captured object of the merged lambda's case 11, which sets its flag [z]: its library class is not
 * identified, so it stands here with the one member the case uses.
 */
class h_2 {
    @JvmField var z = false
}
