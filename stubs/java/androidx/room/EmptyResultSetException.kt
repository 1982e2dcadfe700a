// Stand-in for Room's RxJava support (room-rxjava2): the error a Single query gives when it finds no row.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
