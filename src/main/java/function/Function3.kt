package function

interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * Takes a gf.c? and two Any? values, not P1–P3; callers cast the returned Any?.
     */
    fun invoke(first: gf.c?, second: Any?, third: Any?): Any?
}
