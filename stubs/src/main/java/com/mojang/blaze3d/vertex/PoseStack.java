// Stand-in for Mojang's PoseStack: a stack of poses; each keeps the scale applied to it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Only the scale is kept; Minecraft's poses hold full matrices.
     */
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new float[] { 1f, 1f, 1f });
    }

    /** push */
    public void m_85836_() {
        poses.addLast(poses.getLast().clone());
    }

    /** pop */
    public void m_85849_() {
        poses.removeLast();
    }

    /** scale the top pose */
    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.getLast();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    /** The top pose's scale (x, y, z). */
    public float[] scale() {
        return poses.getLast().clone();
    }
}
