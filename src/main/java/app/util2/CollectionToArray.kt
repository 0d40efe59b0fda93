package app.util2

@PublishedApi
internal val EMPTY = emptyArray<Any?>()

@PublishedApi
internal fun Collection<*>.toArray(): Array<Any?> {
    // Every empty result shares this one array.
    if (isEmpty()) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    // Sized from size, but the loop grows or trims it if the iterator yields more or fewer
    // elements.
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by half, check potential overflow
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Trims to the number actually read.
            return result.copyOf(i)
        }
    }
}

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null in slot 0 marks that no elements were written.
            array[0] = null
        }
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }

        return array
    }

    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // A new array keeps the caller's component type.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by half, check potential overflow
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return if (result === array) {
                // A null after the last element marks the end inside the caller's array.
                array[i] = null
                array
            } else {
                result.copyOf(i)
            }
        }
    }
}
