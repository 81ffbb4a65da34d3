// Stand-in for the Kwai ad SDK's expression operators (one symbol each).
package com.kwai.network.core;

public class Opcode {
    public static final Opcode j = new Opcode("+");
    public static final Opcode k = new Opcode("-");
    public static final Opcode h = new Opcode("*");
    public static final Opcode g = new Opcode("/");
    public static final Opcode i = new Opcode("%");
    public static final Opcode l = new Opcode("==");
    public static final Opcode m = new Opcode("!=");
    public static final Opcode n = new Opcode(">");
    public static final Opcode o = new Opcode("<");
    public static final Opcode p = new Opcode(">=");
    public static final Opcode q = new Opcode("<=");
    public static final Opcode r = new Opcode("&&");
    public static final Opcode s = new Opcode("||");
    public static final Opcode t = new Opcode("!");
    public static final Opcode w = new Opcode("?");
    public static final Opcode x = new Opcode(":");
    public static final Opcode y = new Opcode("(");
    public static final Opcode z = new Opcode(")");
    public static final Opcode A = new Opcode("[");
    public static final Opcode B = new Opcode("]");
    public static final Opcode C = new Opcode(",");
    public static final Opcode u = new Opcode(".");
    public static final Opcode v = new Opcode("=");

    public final String symbol;

    public Opcode(String symbol) {
        this.symbol = symbol;
    }
}
