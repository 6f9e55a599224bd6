/*
 * Pairs a verification code with a flag marking verification by another person.
 */
package info.valmelin.zssc.hpm.bean.order

class CancelAfterVerificationEntry(
    var code // 核销码
            : String,
    var shared // 是否为他人核销
            : Boolean
)
