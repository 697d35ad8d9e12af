// Stand-in for Minecraft's RenderPipeline: only what this mod calls.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
