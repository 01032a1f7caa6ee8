/*
 * Declares an empty class that has no members or behaviour.
 */
package org.melmevik.polyplus.client.bedrock.geometry

class BedrockGeometry
