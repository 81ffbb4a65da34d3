/*
 * Maps opcode symbols to Opcode objects and keeps an ordered list of RefResolver objects that turn
 * a name into a Ref. The companion builds the shared INSTANCE when the class loads. It registers
 * the Opcode and RefKind entries and adds CoreRefs and ExtraRefs once each. It then sorts the
 * resolvers by key, so findRef asks them in a fixed order. The copy constructor lets a caller
 * start from INSTANCE and register more entries without changing it.
 */
package com.kwai.network.core

class OpcodeRegistry {
    @JvmField
    val opsByChar = arrayOfNulls<Opcode>(127)
    @JvmField
    val opsByName = HashMap<String, Opcode>()
    @JvmField
    val refs = ArrayList<RefResolver>()
    constructor() {
    }

    /**
     * Copies the array and the entries of the map and list, but the Opcode and RefResolver objects
     * themselves are shared with the source.
     */
    constructor(source: OpcodeRegistry) {
        System.arraycopy(source.opsByChar, 0, this.opsByChar, 0, source.opsByChar.size);
        opsByName.putAll(source.opsByName)
        refs.addAll(source.refs)
    }

    /**
     * Returns the first non-null result in list order, so after sorting, the matching resolver
     * with the smallest key wins. Throws when no resolver knows the name.
     */
    fun findRef(name: String): Ref {
        for (resolver in this.refs) {
            val ref = resolver.resolve(name)
            if (ref != null) {
                return ref
            }
        }


        throw IllegalArgumentException("unknown ref: $name")
    }

    /**
     * A later op with the same symbol replaces the earlier one in both tables.
     */
    fun registerOp(op: Opcode) {

        if (op.symbol.length == 1) {

            this.opsByChar[op.symbol[0].code] =
                op
        }
        this.opsByName[op.symbol] = op
    }

    companion object {
        /**
         * INSTANCE and NAME_COMPARATOR are declared above the init block. Companion initializers
         * run in source order, so both are ready when the init block uses them.
         */
        @JvmField
        val INSTANCE = OpcodeRegistry()
        @JvmStatic
        fun compareByName(first: RefResolver, second: RefResolver) = first.key().compareTo(second.key())
        @JvmField
        val NAME_COMPARATOR = Comparator<RefResolver> { first, second ->
            OpcodeRegistry.compareByName(
                first,
                second
            )
        };

        init {
            val opCodes: Array<Opcode> = arrayOf(
                Opcode.j,
                Opcode.k,
                Opcode.h,
                Opcode.g,
                Opcode.i,
                Opcode.l,
                Opcode.m,
                Opcode.n,
                Opcode.o,
                Opcode.p,
                Opcode.q,
                Opcode.r,
                Opcode.s,
                Opcode.t,
                Opcode.w,
                Opcode.x,
                Opcode.y,
                Opcode.z,
                Opcode.A,
                Opcode.B,
                Opcode.C,
                Opcode.u,
                Opcode.v
            )
            for (opCode in opCodes) {

                // single-character ops are also indexed by their character code
                if (opCode.symbol.length == 1) {
                    INSTANCE.opsByChar[opCode.symbol[0].code] = opCode
                }

                OpcodeRegistry.INSTANCE.opsByName[opCode.symbol] = opCode
            }

            val refOps: Array<Opcode> = arrayOf(
                RefKind.E,
                RefKind.F,
                RefKind.G,
                RefKind.H,
                RefKind.I,
                RefKind.J,
                RefKind.K,
                RefKind.L,
                RefKind.M,
                RefKind.N,
                RefKind.O,
                RefKind.P,
                RefKind.Q,
                RefKind.R,
                RefKind.S,
                RefKind.T,
                RefKind.U,
                RefKind.V,
                RefKind.W,
                RefKind.X,
                RefKind.Y,
                RefKind.Z,
                RefKind.a0,
                RefKind.b0,
                RefKind.d0,
                RefKind.c0,
                RefKind.e0
            )

            for (refOp in refOps) {
                INSTANCE.registerOp(refOp)
            }

            val refs: Array<RefResolver> = arrayOf(
                CoreRefs,
                ExtraRefs
            )

            for (ref in refs) {
                // contains compares with equals, so a resolver already present is not added a
                // second time.
                if (!INSTANCE.refs.contains(ref)) {
                    INSTANCE.refs.add(ref)
                }
            }

            val sorted = INSTANCE.refs.sortedWith(OpcodeRegistry.NAME_COMPARATOR)
            INSTANCE.refs.clear()
            INSTANCE.refs.addAll(sorted)
        }
    }
}
