package org.melmevik.polyplus.client.cosmetics.runtime

import net.minecraft.resources.Identifier
import org.melmevik.polyplus.client.bedrock.animation.BedrockAnimation
import org.melmevik.polyplus.client.bedrock.geometry.BedrockGeometry
import org.melmevik.polyplus.client.bedrock.model.BedrockEffectModel
import org.melmevik.polyplus.client.network.http.responses.BodySlot

/** A fully-loaded cosmetic ready to render. */
data class AttachedCosmetic(
    val id: Identifier,
    val slot: BodySlot,
    val geometry: BedrockGeometry,
    val texture: Identifier,
    val model: BedrockEffectModel,
    val animation: BedrockAnimation? = null,
)
