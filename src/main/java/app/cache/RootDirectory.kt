package app.cache

import java.io.File

/**
 * The directory that holds the cache files.
 */
class RootDirectory(val dir: File)
