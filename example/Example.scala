/*
 * Runs the savepoint and native-alias APIs and prints what they return. It prints an unnamed
 * savepoint's id and a named savepoint's name, along with the SQLException raised when the named
 * one is asked for an id. It also prints whether a callback survives conversion to a void pointer
 * and back, and whether the Tag summoned for sqlite3_int64 is the very object sqlite_int64._tag.
 */
package example

import java.sql.SQLException
import scala.scalanative.unsafe.*
import com.github.pridaro.jdbc.duckdb.DuckDBSavepoint
import com.github.pridaro.jdbc.sqlite.internal.aliases.*

object Example:
  def main(args: Array[String]): Unit =
    println(s"unnamed savepoint id: ${DuckDBSavepoint(1, null).getSavepointId()}")

    val named = DuckDBSavepoint(-1, "before_update")
    println(s"named savepoint name: ${named.getSavepointName()}")
    // Only SQLException is caught, so main prints the named savepoint's refusal to give an id and
    // carries on.
    try named.getSavepointId()
    catch case e: SQLException => println(s"its id: SQLException: ${e.getMessage}")

    val callback =
      sqlite3_callback(CFuncPtr4[Ptr[Byte], CInt, Ptr[CString], Ptr[CString], CInt]())
    val voidPtr: CVoidPtr = callback.toPtr
    val back = sqlite3_callback.fromPtr(voidPtr)
    // The wrapped function pointers are compared, not the wrappers, since fromPtr returns a
    // separately built wrapper.
    println(s"callback through void* and back is the same pointer: ${back.value == callback.value}")

    val tag = summon[Tag[sqlite3_int64]]
    // eq tests identity, so true means the same Tag object, not merely an equal one.
    println(s"sqlite3_int64's Tag: $tag, the one of sqlite_int64: ${tag eq sqlite_int64._tag}")
