/*
 * Tests the native aliases. Each function-pointer wrapper must keep the same underlying function
 * pointer after conversion to a void pointer and back. Each type alias must resolve to the
 * expected Tag.
 */
package com.github.pridaro.jdbc.sqlite.internal

import scala.scalanative.unsafe.*
import org.junit.Assert.*
import org.junit.Test
import aliases.*

class AliasesTest:
  @Test def functionPointerGoesThroughVoidPointerAndBack(): Unit =
    val raw = CFuncPtr1[Ptr[Byte], Unit]()
    val destructor = sqlite3_destructor_type(raw)
    // The raw function pointer is compared with the value inside the rebuilt wrapper, so the check
    // does not depend on wrapper identity.
    assertEquals(raw, sqlite3_destructor_type.fromPtr(destructor.toPtr).value)
    val fts5 = fts5_extension_function(CFuncPtr5[Ptr[structs.Fts5ExtensionApi],
      Ptr[structs.Fts5Context], Ptr[structs.sqlite3_context], CInt, Ptr[Ptr[structs.sqlite3_value]],
      Unit]())
    assertEquals(fts5.value, fts5_extension_function.fromPtr(fts5.toPtr).value)
    val syscall = sqlite3_syscall_ptr(CFuncPtr0[Unit]())
    assertEquals(syscall.value, sqlite3_syscall_ptr.fromPtr(syscall.toPtr).value)

  @Test def tags(): Unit =
    // assertSame demands the identical Tag instance for both aliases, not merely an equal one.
    assertSame(sqlite_int64._tag, summon[Tag[sqlite3_int64]])
    assertEquals(Tag.Ptr(Tag.Byte), summon[Tag[sqlite3_filename]])
    // va_list's tag must equal the one derived from CVarArgList's ClassTag, which here names the
    // runtime class.
    assertEquals(Tag.materializeClassTag[CVarArgList], va_list._tag)
