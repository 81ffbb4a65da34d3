package com.pritafen.carparking;

/**
 * Type byte 0x11; read the file's bytes through openRawResource with this id.
 */
public final class R$raw {
  public static int keep = 0x7f110004;
}
