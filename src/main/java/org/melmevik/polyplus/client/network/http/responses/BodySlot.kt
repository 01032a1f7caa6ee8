package org.melmevik.polyplus.client.network.http.responses

/** Where on the body a cosmetic attaches. */
enum class BodySlot { HEAD, BODY, BACK }
