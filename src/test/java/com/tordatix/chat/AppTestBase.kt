package com.tordatix.chat

import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.chat.dto.TextDto
import com.tordatix.chat.ui.vm.AppStatusVM
import com.tordatix.chat.utils.TextStatusUtil
import com.tordatix.chat.utils.UIStatusUtil
import com.tordatix.wechat.WechatUtil
import host.Phone
import host.StandInServers
import org.junit.After
import org.junit.Before

/** A new user's state (singletons outlive a test under Robolectric), the stand-in servers up, screens closed after. */
abstract class AppTestBase {
    lateinit var servers: StandInServers

    @Before
    fun setUp() {
        AppStatusVM.isShowAccount.value = false
        CommonUserVM.exit()
        WechatUtil.setPaidForTest(false)
        TextStatusUtil.status.value = TextDto()
        UIStatusUtil.reset()
        servers = StandInServers().start()
    }

    @After
    fun tearDown() {
        Phone.closeAll()
        servers.stop()
    }
}
