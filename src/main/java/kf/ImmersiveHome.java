package kf;

/** Marks a home tab page that draws under the status bar (EdgeToEdgeUtil keeps the bars transparent for it). */
public interface ImmersiveHome {
}
