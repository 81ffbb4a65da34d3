// Stand-in for the Kwai ad SDK's extra references: any "extra.<key>" name.
package com.kwai.network.core

object ExtraRefs : RefResolver {
    override fun resolve(name: String): Ref? =
        if (name.startsWith("extra.") && name.length > 6) Ref(name, RefKind.e0) else null

    override fun key(): String = "extra"
}
