// Stand-in for an SDK's start-up initialiser called from Application.onCreate: nothing to set up here.
package core;

public final class AppInitializer {
    public static void init() {
    }
}
