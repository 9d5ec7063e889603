/*
 * Holds a Kotlin type and a link to the previous node, forming a chain that runs backward.
 */
package typechain

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeChainNode(val type: KotlinType, val previous: TypeChainNode?)
