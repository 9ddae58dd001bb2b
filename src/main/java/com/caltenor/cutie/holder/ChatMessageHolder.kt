/*
 * Binds a chat Message to a row that shows the sender's nickname and the message text.
 */
package com.caltenor.cutie.holder

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.multitype.ItemViewHolder
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Message
import com.caltenor.cutie.R

class ChatMessageHolder(parent: ViewGroup) : ItemViewHolder<Message?>(parent, R.layout.holder_chat_item) {

    private val nickNameView: TextView = findView(R.id.tvNickName)
    private val contentView: TextView = findView(R.id.tvContent)

    override fun prepareItem(data: Message?) {
        super.prepareItem(data)
    }

    override fun updateData(data: Message?) {
        super.updateData(data)
        // A null message leaves both views unchanged, so a recycled row keeps its old text.
        data?.let {
            nickNameView.text = it.fromUser.nickname
            // Only text messages can be bound here; any other content type throws a
            // ClassCastException.
            contentView.text = (it.content as TextContent).text
        }
    }

}
