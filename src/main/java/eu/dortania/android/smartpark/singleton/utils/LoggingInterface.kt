package eu.dortania.android.smartpark.singleton.utils

/**
 * Generic logger class
 */
abstract class LoggingInterface{
    /**
     * Both sets only grow; tags cannot be removed once added.
     */
    private val includeTags = mutableSetOf<String>()
    private val excludeTags = mutableSetOf<String>()

    /**
     * Filter logging to only recognize specific tags
     */
    fun addIncludeTags(vararg tag: String): LoggingInterface {
        // Returns this so include and exclude calls can be chained.
        includeTags.addAll(tag)
        return this
    }

    /**
     * Filter logging to ignore specific tags
     */
    fun addExcludeTags(vararg tag: String): LoggingInterface {
        excludeTags.addAll(tag)
        return this
    }

    abstract fun d(tag: String, message: String?)
    abstract fun i(tag: String, message: String?)
    abstract fun e(tag: String, message: String?=null, e: Throwable?=null)

    abstract fun w(tag: String, message: String?)

    /**
     * Method called from logging class to decide whether a message is logged
     * @param tag tag passed to log method
     * @return false if this tag has been filtered out, true otherwise
     */
    protected fun needLog(tag: String): Boolean {
        // Include tags take priority: when any are set, only those tags log and exclude tags are
        // ignored. Exclude tags apply only while the include set is empty.
        when {
            //no tag filtering
            (includeTags.isEmpty() && excludeTags.isEmpty()) -> return true

            //tag not in logger's inclusion set
            (includeTags.isNotEmpty() && !includeTags.contains(tag)) -> return false

            //tag is excluded
            (includeTags.isEmpty() && excludeTags.contains(tag)) -> return false

            else -> return true
        }
    }

}
