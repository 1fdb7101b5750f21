/*
 * Drives the records and messages screens end to end under Robolectric, against the backend that
 * Launch.backend starts before each test. Each test logs in, opens a screen from a home tile, and
 * waits through loaded until the first answer reaches the list's BaseQuickAdapter. It then
 * compares row ids with what the app's own Api returns for the same user. Records are created on
 * demand by withdrawing through the Api, and loadMore holds the backend's lock so the loading
 * state can be seen before the answer lands.
 */
package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiyukf.unicorn.api.Unicorn;
import com.rendara.databinding.ActivityRecordDetailBinding;
import com.rendara.databinding.ItemMessageBinding;
import com.rendara.databinding.ItemRecordBinding;
import com.rendara.model.Reply;
import com.rendara.model.req.PageBody;
import com.rendara.model.req.WithdrawBody;
import com.rendara.model.res.Message;
import com.rendara.model.res.Record;
import com.rendara.network.DataSource;
import com.rendara.ui.ddp.RecordDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Withdrawal records, a record's detail and the message centre, reached from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndMessagesTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the backend Launch sets up.
        Launch.backend();
    }

    @Test
    public void recordsComeTenAPageUntilAllAreLoaded() throws Exception {
        Launch.loginAs("13800138002");
        // At least 21 records make the list span three pages of ten (10, 10, then at least 1); the
        // full newest-first list is kept as the order the screen must match.
        List<Record> all = records(21);
        Activity screen = Launch.open(Launch.home(), R.id.ll_record);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // The same list reference is checked after each later load, so these assertions rely on
        // the adapter updating this list rather than swapping it out.
        List<?> shown = loaded(screen);
        assertEquals(ids(all.subList(0, 10)), ids(shown));

        loadMore(layout);
        assertEquals(ids(all.subList(0, 20)), ids(shown));

        // A pull-to-refresh must drop the second page and go back to exactly the first ten rows.
        assertTrue(layout.autoRefresh());
        Launch.await(() -> layout.getState() == RefreshState.None);
        assertEquals(ids(all.subList(0, 10)), ids(shown));

        // Loads pages until the layout refuses, at most three more calls. With exactly 21 records,
        // pages 2 and 3 bring 10 and 1 rows, and the next call returns false.
        for (int page = 2; page <= 4 && layout.autoLoadMore(); page++) {
            Launch.await(() -> layout.getState() == RefreshState.None);
        }
        assertEquals(ids(all), ids(shown));
        // After the last short page the layout is in its no-more-data state, so a further
        // load-more is refused and the footer shows the library's nothing-more text.
        assertFalse(layout.autoLoadMore());
        assertEquals(screen.getString(R.string.srl_footer_nothing),
                ((TextView) layout.getRefreshFooter().getView().findViewById(R.id.srl_classics_title)).getText().toString());
    }

    @Test
    public void aFailedRecordOpensItsDetail() throws Exception {
        Launch.loginAs("13800138002");
        Activity screen = Launch.open(Launch.home(), R.id.ll_record);
        List<?> shown = loaded(screen);
        // Takes the first shown record whose orderConditon is "2", which the assertions below
        // treat as failed; get() throws if the first page holds none.
        int at = shown.indexOf(shown.stream().filter(r -> "2".equals(((Record) r).orderConditon)).findFirst().get());
        Record failed = (Record) shown.get(at);
        // Scrolls to the record first, so its view holder is bound before its data binding is
        // read.
        View row = row(screen, at);
        ItemRecordBinding item = DataBindingUtil.getBinding(row);
        assertEquals("失败", item.statusView.getText().toString());
        assertEquals(color(R.color.error), item.statusView.getCurrentTextColor());
        assertEquals(R.mipmap.ic_list_fail, shadowOf(item.logoView.getDrawable()).getCreatedFromResId());

        // Tapping the row must open the detail with the record's id as the long extra "Data".
        RecordDetailActivity detail = Launch.open(row);
        assertEquals((long) failed.id, detail.getIntent().getLongExtra("Data", 0));
        ActivityRecordDetailBinding binding = detail.binding;
        // The detail fills its fields from its own request, so this waits until the money text is
        // set and its spinner has closed.
        Launch.await(() -> binding.tvMoney.length() > 0 && binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(failed.getShownMoney(), binding.tvMoney.getText().toString());
        assertEquals(failed.getShownOrderType(), binding.tvOrderType.getText().toString());
        assertEquals("处理失败", binding.tvDetailStatus.getText().toString());
        assertEquals(color(R.color.error), binding.tvDetailStatus.getCurrentTextColor());
        assertEquals(R.mipmap.ic_list_fail, shadowOf(binding.ivStatus.getDrawable()).getCreatedFromResId());
        assertTrue(Launch.texts(binding.getRoot()).contains(failed.bankName));

        // The call button must open a consult whose source uri names this screen.
        binding.btnCall.performClick();
        assertEquals("record/detail", Unicorn.getLastConsultSource().uri);
    }

    @Test
    public void messagesPageAndAWithdrawalMessageOpensItsRecord() throws Exception {
        Launch.loginAs("13800138002");
        records(21); // every withdrawal also sends a message
        // Reads up to 100 messages in a single page through the Api, as the order the screen must
        // match.
        List<Message> all = DataSource.shared().api().getMessage(new PageBody(1, 100)).blockingFirst().page.datas;
        Activity screen = Launch.open(Launch.home(), R.id.ll_message);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        List<?> shown = loaded(screen);
        assertEquals(ids(all.subList(0, 10)), ids(shown));
        ItemMessageBinding first = DataBindingUtil.getBinding(row(screen, 0));
        assertEquals(all.get(0).getShownTitle(), first.titleView.getText().toString());
        assertEquals(all.get(0).getShownType(), first.typeView.getText().toString());
        assertEquals(all.get(0).createTime, first.timeView.getText().toString());

        loadMore(layout);
        assertEquals(ids(all.subList(0, 20)), ids(shown));

        // The first loaded message of type "2" is treated as a withdrawal message, whose url
        // carries the id of the record to open.
        int at = shown.indexOf(shown.stream().filter(m -> "2".equals(((Message) m).type)).findFirst().get());
        Activity detail = Launch.open(row(screen, at));
        assertTrue(detail instanceof RecordDetailActivity);
        // The message's url, parsed as a long, must equal the id the detail receives as "Data".
        assertEquals(Long.parseLong(((Message) shown.get(at)).url), detail.getIntent().getLongExtra("Data", 0));
    }

    @Test
    public void aUserWithoutAnyIsToldSo() throws Exception {
        Launch.loginAs("13800138007");
        // This user is identified but has never withdrawn, so both lists come back empty.
        Launch.identifyAs("周婷婷", "320506199801150027");
        Activity home = Launch.home();
        assertShowsOnly(Launch.open(home, R.id.ll_record), "您没有提现记录哦~");
        assertShowsOnly(Launch.open(home, R.id.ll_message), "您没有消息记录哦~");
    }

    @Test
    public void anExpiredLoginIsReportedAndNoEmptyListShown() throws Exception {
        Launch.loginAs("13800138002");
        Activity home = Launch.home();
        // Logs out on the backend only, so the app's next request carries a token the backend no
        // longer accepts.
        DataSource.shared().api().logout().blockingFirst(); // the stand-in forgets the token the app still holds
        Activity screen = Launch.open(home, R.id.ll_record);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        Launch.await(() -> ShadowToast.getTextOfLatestToast() != null && layout.getState() == RefreshState.None);
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // When the first request fails, no adapter is set, so no empty-list holder appears either.
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
    }

    /** Waits for the screen's first answer and returns the rows its list shows. */
    private static List<?> loaded(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // A set adapter together with a settled layout marks the first answer as handled; the
        // adapter's own data list is returned, so later loads show through it.
        Launch.await(() -> list.getAdapter() != null && layout.getState() == RefreshState.None);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void assertShowsOnly(Activity screen, String holder) throws InterruptedException {
        assertTrue(loaded(screen).isEmpty());
        // The holder with id tv is found inside the RecyclerView and must be visible with exactly
        // the given text.
        TextView label = screen.findViewById(R.id.recyclerView).findViewById(R.id.tv);
        assertTrue(label.isShown());
        assertEquals(holder, label.getText().toString());
    }

    /** The laid-out row at {@code position}, scrolled to. */
    private static View row(Activity screen, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // RecyclerView creates holders only for laid-out positions, so the list scrolls there
        // first and then waits for the holder at that adapter position.
        list.scrollToPosition(position);
        Launch.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Withdraws through the app's Api until the stand-in holds at least {@code min} records of the user, and
     * returns them all, newest first.
     */
    private static List<Record> records(int min) {
        // Each pass reads up to 100 records and makes one withdrawal, which must answer code 600,
        // until the total reaches min. For example, 18 existing records and a min of 21 take three
        // withdrawals.
        while (true) {
            Reply<Record> reply = DataSource.shared().api().getRecords(new PageBody(1, 100)).blockingFirst();
            if (reply.page.totalResults >= min) {
                return reply.page.datas;
            }
            assertEquals(600, DataSource.shared().api().withdraw(new WithdrawBody("10", "1", "Y")).blockingFirst().code);
        }
    }

    private static List<Object> ids(List<?> rows) {
        // Rows are compared by id alone; any row that is not a Record is cast to Message.
        return rows.stream().map(r -> r instanceof Record ? ((Record) r).id : ((Message) r).id).collect(Collectors.toList());
    }

    private static int color(int res) {
        // Resolves the colour against the application, so it can be compared with a TextView's
        // current colour.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    /**
     * Loads the next page, holding the stand-in's answers back (it answers under its lock) while a second passes on
     * the screen: the spinner must still be loading; then lets the answer in and waits for the spinner to close.
     */
    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        assertTrue(layout.autoLoadMore());
        // Backend is looked up by name and its static LOCK read by reflection. The monitor must be
        // released before the wait below, or the answer could never arrive.
        synchronized (Launch.field(Class.forName("Backend"), "LOCK").get(null)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(RefreshState.Loading, layout.getState());
        }
        Launch.await(() -> layout.getState() == RefreshState.None);
    }
}
