/*
 * Assembles a LevelPopupParam through chained Builder calls. build() wraps a fresh instance, each
 * setter fills one field and returns the Builder, and create() hands back the instance.
 * levelPopupInterface is lateinit, so reading it before it is set throws.
 */
package com.quavedex.modulecommon.page.popupmanager

class LevelPopupParam {
    private var priority: String? = null
    private var name: String? = null
    lateinit var levelPopupInterface: LevelPopupInterface
        private set

    class Builder {
        private val levelPopup = LevelPopupParam()

        fun setPriority(priority: String): Builder {
            levelPopup.priority = priority
            return this
        }

        fun setName(name: String): Builder {
            levelPopup.name = name
            return this
        }

        fun setLevelPopupInterface(levelPopupInterface: LevelPopupInterface): Builder {
            levelPopup.levelPopupInterface = levelPopupInterface
            return this
        }

        fun create(): LevelPopupParam {
            // This returns the wrapped instance, not a copy, so later setter calls on the same
            // Builder still change it.
            return levelPopup
        }
    }

    companion object {
        fun build(): Builder {
            return Builder()
        }


    }
}
