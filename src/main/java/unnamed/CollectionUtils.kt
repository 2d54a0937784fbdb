package unnamed

object CollectionUtils {
    fun <T> first(list: List<T>): T? = list.firstOrNull()

    fun <T> last(list: List<T>): T = list.last()
}
