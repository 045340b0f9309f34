package common

/**
 * Message and hashing helpers the index checks and the compact hash table in app.util2.AppUtils use.
 */
object FragmentViewModelUtils {

    /** Replaces each "%s" in order with the next argument; arguments left over are appended in brackets. */
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder()
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            builder.append(template, start, at).append(args[i++])
            start = at + 2
        }
        builder.append(template, start, template.length)
        if (i < args.size) builder.append(args.drop(i).joinToString(", ", " [", "]"))
        return builder.toString()
    }

    fun formatCompat(template: String, vararg args: Any?): String = format(template, *args)

    fun hash(value: Any?): Int = value?.hashCode() ?: 0

    fun equal(a: Any?, b: Any?): Boolean = a == b
}
