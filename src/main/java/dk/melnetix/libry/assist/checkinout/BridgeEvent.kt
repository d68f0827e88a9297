/*
 * Defines the events the check-in/out module reports to JavaScript and turns each one into a React
 * Native map. Each subclass fixes its type string through the sealed base, and toWriteableMap adds
 * a data map with that event's details.
 */
package dk.melnetix.libry.assist.checkinout

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

import dk.melnetix.libry.assist.natie_modules.TagPayload

sealed class BridgeEvent(val type: String) {
    class TagLost : BridgeEvent("tag_lost")
    class Scanned(val tagPayload: TagPayload, val afi: Int) : BridgeEvent("scanned")
    class MultipleTags : BridgeEvent("multiple_tags")
    class TagNotSupported : BridgeEvent("tag_not_supported")
    class Error(val description: String) : BridgeEvent("error")
    class FatalError(val description: String) : BridgeEvent("fatal_error")

    /**
     * Every result has a type entry and a data map. For example, Error("timeout") becomes {type:
     * "error", data: {description: "timeout"}}.
     */
    fun toWriteableMap(): WritableMap {
        val returnMap = Arguments.createMap()
        returnMap.putString("type", this.type)
        val dataMap = Arguments.createMap()
        when (this) {
            is Scanned -> {
                dataMap.putInt("afi", this.afi)
                // Scanned nests the tag payload map under data.tagPayload, next to the afi read
                // from system information.
                dataMap.putMap("tagPayload", this.tagPayload.toWritableMap())
                returnMap.putMap("data", dataMap)
            }
            is Error -> {
                dataMap.putString("description", this.description)
                returnMap.putMap("data", dataMap)
            }
            is FatalError -> {
                dataMap.putString("description", this.description)
                returnMap.putMap("data", dataMap)
            }
            is MultipleTags -> {
                // Events without their own text get a fixed English description, so every type
                // except Scanned carries data.description.
                dataMap.putString("description", "Multiple tags on scanner")
                returnMap.putMap("data", dataMap)
            }
            is TagLost -> {
                dataMap.putString("description", "Tag lost")
                returnMap.putMap("data", dataMap)
            }
            is TagNotSupported -> {
                dataMap.putString("description", "Tag is not supported")
                returnMap.putMap("data", dataMap)
            }
        }

        return returnMap
    }
}
