// Stand-in for androidx.activity.result.contract, which no registry here serves: the contract used.
package androidx.activity.result.contract

object ActivityResultContracts {
    class StartActivityForResult
}
