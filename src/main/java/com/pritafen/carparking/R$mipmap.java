package com.pritafen.carparking;

/**
 * Type byte 0x0f sets these launcher icon ids apart from layouts, which use 0x0d.
 */
public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0000;

  public static int ic_launcher_foreground = 0x7f0f0001;

  public static int ic_launcher_round = 0x7f0f0002;

  public static int ic_splash_icon = 0x7f0f0003;
}
