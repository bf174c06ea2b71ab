// Stand-in for the ad SDK's reward-ad module data (no registry serves that SDK); nothing reads its fields.
package com.cyridor.yun.common.base.beans;

public class AdModuleExcitationBean {
}
