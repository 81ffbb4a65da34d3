// Stand-in for the Kwai ad SDK's reference operators (names that resolve to ad data).
package com.kwai.network.core;

public class RefKind extends Opcode {
    public static final RefKind E = new RefKind("ad");
    public static final RefKind F = new RefKind("adInfo");
    public static final RefKind G = new RefKind("creative");
    public static final RefKind H = new RefKind("material");
    public static final RefKind I = new RefKind("video");
    public static final RefKind J = new RefKind("image");
    public static final RefKind K = new RefKind("icon");
    public static final RefKind L = new RefKind("title");
    public static final RefKind M = new RefKind("desc");
    public static final RefKind N = new RefKind("action");
    public static final RefKind O = new RefKind("app");
    public static final RefKind P = new RefKind("device");
    public static final RefKind Q = new RefKind("user");
    public static final RefKind R = new RefKind("env");
    public static final RefKind S = new RefKind("size");
    public static final RefKind T = new RefKind("width");
    public static final RefKind U = new RefKind("height");
    public static final RefKind V = new RefKind("duration");
    public static final RefKind W = new RefKind("position");
    public static final RefKind X = new RefKind("page");
    public static final RefKind Y = new RefKind("time");
    public static final RefKind Z = new RefKind("net");
    public static final RefKind a0 = new RefKind("os");
    public static final RefKind b0 = new RefKind("lang");
    public static final RefKind c0 = new RefKind("country");
    public static final RefKind d0 = new RefKind("session");
    public static final RefKind e0 = new RefKind("extra");

    public RefKind(String symbol) {
        super(symbol);
    }
}
