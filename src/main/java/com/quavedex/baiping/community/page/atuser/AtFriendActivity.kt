/*
 * Lets the user pick someone to @-mention from two tabbed lists, AtFollowFragment and
 * AtFansFragment, and returns that choice to the caller. Tapping a user in either list puts their
 * memberId under "id" and their nickname under "name" in an Intent. It then passes the Intent with
 * result code 5000 to setNewResult and finishes. The search box and the close icon send the same
 * text to both fragments, so the two lists filter together, and the presenter holds no logic.
 */
package com.quavedex.baiping.community.page.atuser

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baiping.community.page.atuser.atfans.AtFansFragment
import com.quavedex.baiping.community.page.atuser.atfollow.AtFollowFragment
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity

@Route(path = BBNativePath.atFriends)
class AtFriendActivity : MVPActivity<AtFriendPresenter>(), AtFriendContract.View {

    override val presenter = AtFriendPresenter(this)
    override fun getLayoutId() = R.layout.community_activity_at_user

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF.toInt())
        val adapter = FragmentVPAdapter(supportFragmentManager)
        val atFollowFragment = AtFollowFragment.getInstance()
        // This handler is the same as the one for the fans tab below, so both tabs end the
        // activity with the same result shape.
        atFollowFragment.setOnUserCheckedListener(object : OnViewClickListener<AtUserWrapper.AtUserEntity> {
            override fun onClick(view: View?, entity: AtUserWrapper.AtUserEntity) {
                val intent = Intent()
                intent.putExtra("id", entity.memberId)
                intent.putExtra("name", entity.nickname)
                setNewResult(5000, intent)
                finish()
            }
        })
        adapter.addFragment(atFollowFragment, "我的关注")
        val atFansFragment = AtFansFragment.getInstance()
        // AtFansFragment ignores clicks while no listener is set and passes null as the view, so
        // only entity is read.
        atFansFragment.setOnUserCheckedListener(object : OnViewClickListener<AtUserWrapper.AtUserEntity> {
            override fun onClick(view: View?, entity: AtUserWrapper.AtUserEntity) {
                val intent = Intent()
                intent.putExtra("id", entity.memberId)
                intent.putExtra("name", entity.nickname)
                setNewResult(5000, intent)
                finish()
            }
        })
        adapter.addFragment(atFansFragment, "我的粉丝")
        findViewById<ViewPager>(R.id.vpAt).adapter = adapter
        findViewById<TabLayout>(R.id.tabNavigation).setupWithViewPager(findViewById<ViewPager>(R.id.vpAt))

        findViewById<EditText>(R.id.etSearch).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Only the search action starts a query. The text is trimmed first, so "  ab " searches
        // for "ab". Returning false leaves the action unconsumed.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContent = findViewById<EditText>(R.id.etSearch).text.toString().trim()
                atFollowFragment.setSearchContent(searchContent)
                atFansFragment.setSearchContent(searchContent)
            }
            false
        }
        // Sets both fragments back to an empty query. In AtFansFragment this also resets the
        // cursor and reloads the first page.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
            atFollowFragment.setSearchContent("")
            atFansFragment.setSearchContent("")
        }
        // Closes without calling setNewResult.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { finish() }
    }

    /**
     * Click callback shared by both fragments. The view argument may be null.
     */
    interface OnViewClickListener<T> {
        fun onClick(view: View?, item: T)
    }
}
