package dk.melnetix.libry.assist.checkinout

/**
 * The languages JavaScript can pass to setLanguage; da is the fallback.
 */
enum class Language {
    da,
    en
}
