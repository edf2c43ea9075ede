/*
 * Builds one shared instance lazily from the argument of the first call, using double-checked
 * locking; later calls return that instance and ignore their argument.
 */
package com.norlalio.image.scanner

/**
 * A singleton that can be constructed by requiring one argument.
 */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                // Dropping creator after the first build lets whatever it captured be
                // garbage-collected.
                val created = creator!!.invoke(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
