package app.cli.adnum

/**
 * Entry of /watchHistory for a collected special; no field is read.
 */
class CollectionSpecialItem
