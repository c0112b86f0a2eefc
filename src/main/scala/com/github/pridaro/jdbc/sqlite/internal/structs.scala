/*
 * Declares distinct SQLite and FTS5 handle types, with an empty object for each native struct
 * name; the types carry no members.
 */
package com.github.pridaro.jdbc.sqlite.internal

object structs:
  /**
   * Outside structs these types are known only as AnyRef subtypes, so one handle cannot be passed
   * as another or as a String.
   */
  opaque type sqlite3 <: AnyRef = String
  opaque type sqlite3_stmt <: AnyRef = String
  opaque type sqlite3_value <: AnyRef = String
  opaque type Fts5ExtensionApi <: AnyRef = String
  opaque type Fts5Context <: AnyRef = String
  opaque type sqlite3_context <: AnyRef = String

  /**
   * The six objects sharing a name with an opaque type above are its companions.
   */
  object Fts5Context
  object Fts5ExtensionApi
  object Fts5PhraseIter
  object Fts5Tokenizer
  object fts5_api
  object fts5_tokenizer
  object sqlite3
  object sqlite3_api_routines
  object sqlite3_backup
  object sqlite3_blob
  object sqlite3_context
  object sqlite3_file
  object sqlite3_index_constraint
  object sqlite3_index_constraint_usage
  object sqlite3_index_info
  object sqlite3_index_orderby
  object sqlite3_io_methods
  object sqlite3_mem_methods
  object sqlite3_module
  object sqlite3_mutex
  object sqlite3_mutex_methods
  object sqlite3_pcache
  object sqlite3_pcache_methods
  object sqlite3_pcache_methods2
  object sqlite3_pcache_page
  object sqlite3_rtree_geometry
  object sqlite3_rtree_query_info
  object sqlite3_snapshot
  object sqlite3_stmt
  object sqlite3_str
  object sqlite3_value
  object sqlite3_vfs
  object sqlite3_vtab
  object sqlite3_vtab_cursor
end structs
