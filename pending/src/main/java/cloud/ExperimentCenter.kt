/*
 * Keeps the app's in-memory set of experiments, each identified by fid, lid and vid, in step with
 * the stored copy and with broadcasts sent inside the same package. init must run first: it
 * registers the receiver, installs ExperimentProvider and loads stored experiments in the
 * background. Begin, finish and reload broadcasts sent from here come back through
 * ExperimentMainProcessReceiver, which activates, deactivates or reloads entries. Most readers
 * copy the set while holding its lock, then change the shared Experiment objects through that
 * copy, since a copied set holds the same instances.
 */
package cloud

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import app.base.core.AppCore
import tormeria.nit.iynin.settings.SettingsHolder

import library.CoroutineDispatchers
import library.CursorUtils
import library.Experiment
import library.ExperimentHooks
import library.StatsHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

//应用全局的实验管理中心
object ExperimentCenter {

    /**
     * Shared mutable set; mergeExperiments and reloadExperimentDataFromLocal replace its contents
     * while holding its monitor.
     */
    private val experiments = HashSet<Experiment>()

    fun init() {
        val c = AppCore.context()
        val receiver = ExperimentMainProcessReceiver()
        val filter = IntentFilter("action_experiment_begin").apply {
            addAction("act_exper_data_reload")
            addAction("action_experiment_finish")
        }
        // From API 33 a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            c.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            c.registerReceiver(receiver, filter)
        }
        SettingsHolder.setCurrent(ExperimentProvider)
        // Loading runs off the calling thread, so the set may still be empty right after init
        // returns.
        GlobalScope.launch(CoroutineDispatchers.background()) {
            experiments.addAll(CursorUtils.loadExperiments())
        }
    }

    /**
     * Returns the live set, not a copy; callers that iterate it should lock it, as the receiver
     * does.
     */
    fun getExperiments(): HashSet<Experiment> {
        return experiments
    }

    class ExperimentMainProcessReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action == "action_experiment_begin") {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")
                onExperimentStart(fid, lid, vid)
            } else if (intent.action == "act_exper_data_reload") {
                reloadExperimentDataFromLocal()
            } else if (intent.action == "action_experiment_finish") {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")

                val copy = HashSet<Experiment>().apply {
                    synchronized(getExperiments()) {
                        addAll(getExperiments())
                    }
                }
                // All three ids must be equal, and a null extra only matches an experiment whose
                // id is also null.
                val experiment = copy.firstOrNull {
                    it.fid == fid && it.lid == lid && it.vid == vid
                }
                // The match is the same instance held in experiments, so clearing active and
                // notified here changes the shared set.
                experiment?.apply {
                    notified = false
                    active = false
                    ExperimentHooks.onFinished(name)
                }
                experiment?.let {
                    // The finished state is saved with the flag false, and the name recorded
                    // through setExperimentKey, only when canSync is true.
                    if (AppCore.canSync()) {
                        GlobalScope.launch(CoroutineDispatchers.background()) {
                            CursorUtils.saveExperiments(
                                listOf(experiment),
                                false
                            )
                            CursorUtils.setExperimentKey(experiment.name)
                        }
                    }
                }
            }
        }
    }

    fun buildExperimentJson(): String? {
        val copy = HashSet<Experiment>().apply {
            synchronized(experiments) {
                addAll(experiments)
            }
        }
        // Finishing is a side effect of building the JSON: active experiments whose isFinished is
        // true are deactivated and broadcast first.
        val endExps = copy.filter {
            it.active && it.isFinished()
        }
        endExps.forEach {
            finishExperiment(it)
        }
        val exps = copy.filter {
            it.active && !it.isFinished()
        }
        // Returns null when no active, unfinished experiment remains; two running ones give an
        // array of two objects with fid, lid and vid keys.
        if (exps.isEmpty()) {
            return null
        }
        val array = JSONArray()
        exps.forEach { model ->
            array.put(
                JSONObject().apply {
                    put("fid", model.fid)
                    put("lid", model.lid)
                    put("vid", model.vid)
                }
            )
        }
        return array.toString()
    }

    fun getExperimentJson(): String? {
        return buildExperimentJson()
    }

    // 将新的实验列表合并到当前集合
    fun mergeExperiments(list: ArrayList<Experiment>) {
        // copy keeps the set as it was before the merge, so experiments dropped by the merge can
        // be found afterwards.
        val copy = HashSet<Experiment>()
        val current = HashSet<Experiment>()
        synchronized(experiments) {
            copy.addAll(experiments)
            current.addAll(experiments)
        }
        // A size difference alone marks the merge as modified.
        val noNotified = current.size != list.size
        // Example: current {A,B,C} and list [B,C,D] give removeList {A}; current becomes {B,C},
        // the loop refreshes B and C, list shrinks to [D], and D is added.
        val removeList = current.subtract(list)
        val activeRemoved = removeList.filter {
            it.active
        }
        var modify = current.removeAll(removeList) || noNotified
        // Each remaining element has an equal entry in list, so indexOf finds it; startTime and
        // name are copied onto the existing object, which keeps its active and notified state.
        current.forEach { old ->
            val notModify = list[list.indexOf(old)]
            var localModify = false
            if (old.startTime != notModify.startTime) {
                old.startTime = notModify.startTime
                localModify = true
            }
            if (old.name != notModify.name) {
                old.name = notModify.name
                localModify = true
            }
            modify = modify || localModify
        }
        list.removeAll(current)
        // What is left in list is new; any with mode 1 starts active at once and reports a begin
        // event.
        list.forEach { n ->
            if (n.mode == 1) {
                n.active = true
                reportEvent(n.fid, n.lid, n.vid, "begin")
            }
        }
        modify = current.addAll(list) || modify
        list.clear()
        // list is refilled with the merged set so the whole set is saved in one call; notified is
        // set only when that save succeeds.
        list.addAll(current)
        val success = CursorUtils.saveAllExperiments(list)
        if (success) {
            list.forEach {
                it.notified = true
            }
        }
        // On change, other receivers reload from storage, and experiments dropped by the merge
        // that were still active are finished.
        if (modify) {
            with(Intent("act_exper_data_reload")) {
                setPackage(AppCore.context().packageName)
                try {
                    AppCore.context().sendBroadcast(this)
                } catch (ignored: Throwable) {}
            }
            copy.subtract(current).filter { it.active }.forEach {
                finishExperiment(it)
            }
        }
        // The live set is replaced last, under its lock, with the merged objects.
        synchronized(experiments) {
            experiments.clear()
            experiments.addAll(current)
        }
    }

    object ExperimentProvider : SettingsHolder.Provider {
        override fun provide(): String? {
            return getExperimentJson()
        }
    }

    private fun reportEvent(fid: String?, lid: String?, vid: String?, action: String) {
        val bundle = Bundle().apply {
            putString("action_s", action)
            putString("fid_s", fid)
            putString("lid_s", lid)
            putString("vid_s", vid)
        }
        AppCore.sendEvent(
            StatsHelper.logger(),
            84017269, bundle
        )
    }

    /**
     * Reloads from storage only when canSync is false. Clear and load share one lock, so readers
     * that lock the set don't see it emptied but not yet refilled.
     */
    fun reloadExperimentDataFromLocal() {
        if (AppCore.canSync()) {
            return
        }
        GlobalScope.launch(CoroutineDispatchers.background()) {
            synchronized(experiments) {
                experiments.clear()
                experiments.addAll(CursorUtils.loadExperiments())
            }
        }
    }

    // 启动一个实验
    private fun onExperimentStart(fid: String?, lid: String?, vid: String?) {
        // A begin broadcast missing any id extra is dropped.
        if (fid == null || lid == null || vid == null) {
            return
        }
        val copy = HashSet<Experiment>()
        synchronized(experiments) {
            copy.addAll(experiments)
        }
        // Only an inactive match is switched on; an already active one keeps its notified flag.
        copy.firstOrNull {
            it.fid == fid && it.lid == lid && it.vid == vid && !it.active
        }?.apply {
            notified = false
            active = true
        }

        // The save covers every active experiment not yet notified, not just this one, and the
        // begin event is reported whether or not a match was found.
        if (AppCore.canSync()) {
            val list = copy.filter {
                it.active
            }.filter {
                !it.notified
            }
            GlobalScope.launch(CoroutineDispatchers.background()) {
                if (CursorUtils.saveExperiments(list, true)) {
                    list.forEach {
                        it.notified = true
                    }
                }
            }
            reportEvent(fid, lid, vid, "begin")
        }
    }

    fun sendBeginBroadcasts(lid: String) {
        val copy = HashSet<Experiment>().apply {
            synchronized(experiments) {
                addAll(experiments)
            }
        }
        // Two passes with the same filter: the first clears notified on inactive, unfinished
        // experiments whose name contains lid, and the second sends each a begin broadcast that
        // the receiver passes to onExperimentStart.
        copy.filter {
            !it.active
        }.filter {
            it.name.contains(lid)
        }.filter {
            !it.isFinished()
        }.forEach {
            it.notified = false
        }

        copy.filter {
            !it.active
        }.filter {
            it.name.contains(lid)
        }.filter {
            !it.isFinished()
        }.forEach {
            with(
                Intent("action_experiment_begin")
            ) {
                setPackage(AppCore.context().packageName)
                putExtra("ext_fid", it.fid)
                putExtra("ext_lid", it.lid)
                putExtra("ext_vid", it.vid)
                try {
                    AppCore.context().sendBroadcast(this)
                } catch (ignored: Throwable) {}
            }
        }
    }

    private fun finishExperiment(experiment: Experiment) {
        // The flags change and the finish event is reported at once; the broadcast then lets the
        // receiver clear the flags on the match and save it when canSync is true.
        experiment.apply {
            active = false
            notified = false
            reportEvent(fid, lid, vid, "finish")
        }
        with(
            Intent(
                "action_experiment_finish"
            )
        ) {
            setPackage(AppCore.context().packageName)
            putExtra("ext_fid", experiment.fid)
            putExtra("ext_lid", experiment.lid)
            putExtra("ext_vid", experiment.vid)
            try {
                AppCore.context().sendBroadcast(this)
            } catch (ignored: Throwable) {}
        }
    }

    // 根据lid判断实验是否已经结束过
    fun hasExperiment(lid: String): Boolean {
        // Returns true when any experiment whose name contains lid reports isFinished.
        val copy = HashSet<Experiment>().apply {
            synchronized(experiments) {
                addAll(experiments)
            }
        }
        return copy.firstOrNull {
            it.name.contains(lid) && it.isFinished()
        } != null
    }
}
