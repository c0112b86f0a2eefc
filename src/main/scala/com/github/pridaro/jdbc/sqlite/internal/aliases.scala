/*
 * Wraps C typedefs used by the SQLite bindings as Scala Native opaque types, so each alias is a
 * distinct type at compile time but the same value at run time. Each companion offers an inline
 * apply to wrap a raw value, a value extension to unwrap it, and a Tag so the alias can be stored
 * in native memory or passed across the C boundary. Function-pointer aliases also add toPtr and
 * fromPtr to convert to and from untyped pointers. The sqlite3_int64 and sqlite3_uint64 names are
 * plain aliases that reuse the sqlite_ tags.
 */
package com.github.pridaro.jdbc.sqlite.internal

import scala.scalanative.unsafe.{ *, given }
import scala.scalanative.unsigned.{ *, given }

object aliases {
  /**
   * Pointer to a C function taking the extension API table, the FTS5 context, the result context,
   * an argument count and an array of value pointers, and returning nothing.
   */
  opaque type fts5_extension_function =
    CFuncPtr5[Ptr[
      structs.Fts5ExtensionApi
    ], Ptr[structs.Fts5Context], Ptr[structs.sqlite3_context], CInt, Ptr[
      Ptr[structs.sqlite3_value]
    ], Unit]
  object fts5_extension_function {
    inline def apply(
        inline o: CFuncPtr5[Ptr[
          structs.Fts5ExtensionApi
        ], Ptr[structs.Fts5Context], Ptr[structs.sqlite3_context], CInt, Ptr[
          Ptr[structs.sqlite3_value]
        ], Unit]
    ): fts5_extension_function = o

    extension (v: fts5_extension_function)
      inline def value: CFuncPtr5[Ptr[
        structs.Fts5ExtensionApi
      ], Ptr[structs.Fts5Context], Ptr[structs.sqlite3_context], CInt, Ptr[
        Ptr[structs.sqlite3_value]
      ], Unit] = v

      inline def toPtr: CVoidPtr = CFuncPtr.toPtr(v)

    /**
     * Unchecked conversion that accepts any pointer. Calling the result when the pointer targets a
     * function of another signature is undefined behaviour.
     */
    inline def fromPtr(ptr: Ptr[Byte] | CVoidPtr): fts5_extension_function =
      CFuncPtr.fromPtr[fts5_extension_function](ptr)

    /**
     * Built from the same five parameter types as the underlying CFuncPtr5, so the alias has the
     * layout and size of a plain function pointer.
     */
    given _tag: Tag[fts5_extension_function] =
      Tag.materializeCFuncPtr5[Ptr[structs.Fts5ExtensionApi], Ptr[
        structs.Fts5Context
      ], Ptr[structs.sqlite3_context], CInt, Ptr[
        Ptr[structs.sqlite3_value]
      ], Unit]
  }

  opaque type sqlite3_callback =
    // C callback taking an opaque byte pointer, a count and two arrays of C strings, and returning
    // a CInt.
    CFuncPtr4[Ptr[Byte], CInt, Ptr[CString], Ptr[CString], CInt]
  object sqlite3_callback {
    inline def apply(
        inline o: CFuncPtr4[Ptr[Byte], CInt, Ptr[CString], Ptr[CString], CInt]
    ): sqlite3_callback = o

    extension (v: sqlite3_callback)
      inline def value
          : CFuncPtr4[Ptr[Byte], CInt, Ptr[CString], Ptr[CString], CInt] = v

      inline def toPtr: CVoidPtr = CFuncPtr.toPtr(v)

    /**
     * Like fts5_extension_function.fromPtr, this does not check the signature of the target
     * function.
     */
    inline def fromPtr(ptr: Ptr[Byte] | CVoidPtr): sqlite3_callback =
      CFuncPtr.fromPtr[sqlite3_callback](ptr)

    given _tag: Tag[sqlite3_callback] =
      Tag.materializeCFuncPtr4[Ptr[Byte], CInt, Ptr[CString], Ptr[CString], CInt]
  }

  /**
   * Takes the byte pointer to release and returns nothing.
   */
  opaque type sqlite3_destructor_type = CFuncPtr1[Ptr[Byte], Unit]
  object sqlite3_destructor_type {
    inline def apply(
        inline o: CFuncPtr1[Ptr[Byte], Unit]
    ): sqlite3_destructor_type = o

    extension (v: sqlite3_destructor_type)
      inline def value: CFuncPtr1[Ptr[Byte], Unit] = v

      inline def toPtr: CVoidPtr = CFuncPtr.toPtr(v)

    inline def fromPtr(
        ptr: Ptr[Byte] | CVoidPtr
    ): sqlite3_destructor_type = CFuncPtr.fromPtr[sqlite3_destructor_type](ptr)

    given _tag: Tag[sqlite3_destructor_type] =
      Tag.materializeCFuncPtr1[Ptr[Byte], Unit]
  }

  opaque type sqlite3_filename = CString
  object sqlite3_filename {
    inline def apply(inline o: CString): sqlite3_filename = o

    extension (v: sqlite3_filename) inline def value: CString = v

    /**
     * CString is a pointer to bytes, so the tag is a byte-pointer tag rather than a
     * function-pointer tag.
     */
    given _tag: Tag[sqlite3_filename] = Tag.Ptr[Byte](Tag.Byte)
  }

  opaque type sqlite3_rtree_dbl = Double
  object sqlite3_rtree_dbl {
    inline def apply(inline o: Double): sqlite3_rtree_dbl = o

    extension (v: sqlite3_rtree_dbl) inline def value: Double = v

    given _tag: Tag[sqlite3_rtree_dbl] = Tag.Double
  }

  /**
   * Has no parameters and no result, so fromPtr cannot check what the pointer really targets.
   */
  opaque type sqlite3_syscall_ptr = CFuncPtr0[Unit]
  object sqlite3_syscall_ptr {
    inline def apply(inline o: CFuncPtr0[Unit]): sqlite3_syscall_ptr = o

    extension (v: sqlite3_syscall_ptr)
      inline def value: CFuncPtr0[Unit] = v

      inline def toPtr: CVoidPtr = CFuncPtr.toPtr(v)

    inline def fromPtr(ptr: Ptr[Byte] | CVoidPtr): sqlite3_syscall_ptr =
      CFuncPtr.fromPtr[sqlite3_syscall_ptr](ptr)

    given _tag: Tag[sqlite3_syscall_ptr] = Tag.materializeCFuncPtr0[Unit]
  }

  opaque type sqlite_int64 = CLongLong
  object sqlite_int64 {
    inline def apply(inline o: CLongLong): sqlite_int64 = o

    extension (v: sqlite_int64) inline def value: CLongLong = v

    /**
     * CLongLong is 64 bits, so the Long tag matches its size and alignment.
     */
    given _tag: Tag[sqlite_int64] = Tag.Long
  }

  opaque type sqlite_uint64 = CUnsignedLongLong
  object sqlite_uint64 {
    inline def apply(inline o: CUnsignedLongLong): sqlite_uint64 = o

    extension (v: sqlite_uint64) inline def value: CUnsignedLongLong = v

    given _tag: Tag[sqlite_uint64] = Tag.ULong
  }

  /**
   * A transparent alias rather than an opaque type, so sqlite3_int64 and sqlite_int64 can be used
   * in place of each other, and apply and value are identity functions.
   */
  type sqlite3_int64 = sqlite_int64
  object sqlite3_int64 {
    given _tag: Tag[sqlite3_int64] = sqlite_int64._tag
    inline def apply(inline o: sqlite_int64): sqlite3_int64 = o
    extension (v: sqlite3_int64) inline def value: sqlite_int64 = v
  }

  type sqlite3_uint64 = sqlite_uint64
  object sqlite3_uint64 {
    given _tag: Tag[sqlite3_uint64] = sqlite_uint64._tag
    inline def apply(inline o: sqlite_uint64): sqlite3_uint64 = o
    extension (v: sqlite3_uint64) inline def value: sqlite_uint64 = v
  }

  type va_list = CVarArgList
  object va_list {
    /**
     * A plain val rather than a given, so it is never found implicitly and must be passed by name
     * wherever a Tag[va_list] is needed.
     */
    val _tag: Tag[va_list] = Tag.materializeClassTag[CVarArgList]
    inline def apply(inline o: CVarArgList): va_list = o
    extension (v: va_list) inline def value: CVarArgList = v
  }
}
