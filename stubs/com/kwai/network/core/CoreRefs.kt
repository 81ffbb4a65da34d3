// Stand-in for the Kwai ad SDK's core references: the registered reference operators.
package com.kwai.network.core

object CoreRefs : RefResolver {
    override fun resolve(name: String): Ref? {
        val op = OpcodeRegistry.INSTANCE.opsByName[name]
        return if (op is RefKind) Ref(name, op) else null
    }

    override fun key(): String = "core"
}
