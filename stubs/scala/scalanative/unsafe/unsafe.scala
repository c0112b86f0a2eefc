// Plain JVM stand-in for Scala Native's unsafe package, which the registries here don't serve:
// only what aliases.scala and the example name. Nothing here reads or writes native memory.
package scala.scalanative.unsafe

import scala.reflect.ClassTag

type CInt = Int
type CLongLong = Long
type CUnsignedLongLong = scala.scalanative.unsigned.ULong
type CString = Ptr[Byte]
type CVoidPtr = Ptr[?]

/** An address of a T; on the JVM the address is the object that stands there. */
final class Ptr[T] private[unsafe] (private[unsafe] val rawptr: AnyRef)

/** A function pointer is not a Ptr: CFuncPtr.toPtr and fromPtr convert between the two. */
abstract class CFuncPtr
object CFuncPtr:
  def toPtr(f: CFuncPtr): CVoidPtr = Ptr[Byte](f)
  def fromPtr[F <: CFuncPtr](ptr: CVoidPtr): F = ptr.rawptr.asInstanceOf[F]

final class CFuncPtr0[R] extends CFuncPtr
final class CFuncPtr1[T1, R] extends CFuncPtr
final class CFuncPtr4[T1, T2, T3, T4, R] extends CFuncPtr
final class CFuncPtr5[T1, T2, T3, T4, T5, R] extends CFuncPtr

final class CVarArgList

/** Names the type T, so that equal types find equal tags. */
final case class Tag[T](name: String)

object Tag:
  val Byte: Tag[scala.Byte] = Tag("Byte")
  val Long: Tag[scala.Long] = Tag("Long")
  val Double: Tag[scala.Double] = Tag("Double")
  val ULong: Tag[scala.scalanative.unsigned.ULong] = Tag("ULong")

  def Ptr[T](of: Tag[T]): Tag[scala.scalanative.unsafe.Ptr[T]] = Tag(s"Ptr[${of.name}]")

  def materializeClassTag[T](using c: ClassTag[T]): Tag[T] = Tag(c.runtimeClass.getName)

  def materializeCFuncPtr0[R]: Tag[CFuncPtr0[R]] = materializeClassTag
  def materializeCFuncPtr1[T1, R]: Tag[CFuncPtr1[T1, R]] = materializeClassTag
  def materializeCFuncPtr4[T1, T2, T3, T4, R]: Tag[CFuncPtr4[T1, T2, T3, T4, R]] =
    materializeClassTag
  def materializeCFuncPtr5[T1, T2, T3, T4, T5, R]: Tag[CFuncPtr5[T1, T2, T3, T4, T5, R]] =
    materializeClassTag
