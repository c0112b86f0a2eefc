// Plain JVM stand-in for Scala Native's unsigned package, which the registries here don't serve:
// only what aliases.scala names.
package scala.scalanative.unsigned

/** A 64-bit unsigned integer, kept in the bits of a Long. */
opaque type ULong = Long
