package com.example.bmhls;

public final class R {
    private R() {}
}
