// Stand-in for MobLink's SceneRestorable: an activity that a link's scene is handed back to.
package com.mob.moblink;

public interface SceneRestorable {

    void onReturnSceneData(Scene scene);
}
